/*
 * Reuses the update dialog layout to tell the user the installed version is already the newest. It
 * sets the title and the ok label, and makes both cancel and ok simply dismiss the dialog.
 */
package com.weltatra.ztdh.app.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.weltatra.ztdh.app.R;

public class LatestVersionDialog extends CenterPopupView {
    public final AppRepository repository;

    public LatestVersionDialog(AppRepository repository, Context context) {
        super(context);
        this.repository = repository;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_yj_update;
    }

    @Override
    public void onCreate() {
        TextView title = findViewById(R.id.title);
        title.setText("当前版本已是最新版本！");
        View btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new CancelClickListener(this));
        TextView btnOk = findViewById(R.id.btn_ok);
        btnOk.setText("知道了");
        // Looks up the same btn_ok view as above.
        View btnOk2 = findViewById(R.id.btn_ok);
        btnOk2.setOnClickListener(new OkClickListener(this));
    }
}
