/*
 * Inflates activity_test through data binding in onCreate and keeps the binding in a field; it has
 * no other behavior.
 */
package elroro.guangyinghuyu.mm.mvp.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.databinding.TitleBarAltBinding;

public class TestActivity extends AppCompatActivity {

    private TitleBarAltBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test);
    }
}
