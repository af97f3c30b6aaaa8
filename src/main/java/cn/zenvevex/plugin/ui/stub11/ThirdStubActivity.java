/*
 * Calls the base onCreate first, then inflates one fixed layout resource as the screen.
 */
package cn.zenvevex.plugin.ui.stub11;

import android.app.Activity;
import android.os.Bundle;

public class ThirdStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493102);
    }
}
