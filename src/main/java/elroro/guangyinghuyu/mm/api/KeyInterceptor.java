package elroro.guangyinghuyu.mm.api;

import b.ac;
import b.ad;
import b.an;
import b.aq;
import b.z;

import java.io.IOException;

import elroro.guangyinghuyu.mm.MyApplication;
import elroro.guangyinghuyu.mm.util.LoginPrefs;

public class KeyInterceptor implements ac {

    @Override
    public aq intercept(ad chain) throws IOException {

        an originalReq = chain.a();
        z url = originalReq
                .a()
                .n()
                .a("key", LoginPrefs.getRequestKey(MyApplication.instance))
                .c();

        an request = originalReq.e().a(url).a();

        return chain.a(request);
    }
}
