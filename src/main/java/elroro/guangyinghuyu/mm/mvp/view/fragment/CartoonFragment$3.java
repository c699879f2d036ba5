package elroro.guangyinghuyu.mm.mvp.view.fragment;

import com.scwang.smartrefresh.layout.a.d;
import com.scwang.smartrefresh.layout.a.e;
import com.scwang.smartrefresh.layout.a.h;

class CartoonFragment$3 implements com.scwang.smartrefresh.layout.e.b_2 {
    final CartoonFragment fragment;

    CartoonFragment$3(CartoonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d footer, float percent, int offset, int height, int extendHeight) { }

    @Override
    public void a(d footer, int height, int extendHeight) { }

    @Override
    public void a(d footer, boolean success) { }

    // fades the top bar out as the header is pulled down
    @Override
    public void a(e header, float percent, int offset, int height, int extendHeight) {
        // The alpha is 1 when offset is 0 and falls to 0 when offset reaches height. For example,
        // height 200 and offset 50 give 0.75. A height of 0 would divide by zero.
        float f = (float) (height - offset) / height;
        this.fragment.binding.leftLayout.setAlpha(f);
    }

    @Override
    public void a(e header, int height, int extendHeight) { }

    @Override
    public void a(e header, boolean success) { }

    @Override
    public void a(h refreshLayout) { }

    @Override
    public void a(h refreshLayout, com.scwang.smartrefresh.layout.b.b_2 oldState,
            com.scwang.smartrefresh.layout.b.b_2 newState) { }

    @Override
    public void a_(h refreshLayout) { }

    @Override
    public void b(d footer, float percent, int offset, int height, int extendHeight) { }

    @Override
    public void b(e header, float percent, int offset, int height, int extendHeight) {
        // The same fade as the header-moving callback above, so the top bar follows the header
        // both while it is pulled and while it is released.
        float f = (float) (height - offset) / height;
        this.fragment.binding.leftLayout.setAlpha(f);
    }
}
