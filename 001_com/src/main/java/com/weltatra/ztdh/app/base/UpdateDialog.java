/*
 * Shows a version-update prompt built from VersionBack. onCreate finds the views of the shared
 * update layout and keeps them in public fields that the download, progress and install listeners
 * change later. The ok button starts the download, and the cancel button either dismisses the
 * dialog or, for a forced update, ends the process.
 */
package com.weltatra.ztdh.app.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.lxj.xpopup.core.CenterPopupView;
import com.weltatra.ztdh.app.R;
import com.weltetor.app.common.net.bean.VersionBack;

public class UpdateDialog extends CenterPopupView {
    public final AppRepository repository;
    public final VersionBack data;
    public final Context appContext;

    public UpdateDialog(AppRepository repository, Context context, VersionBack data, Context appContext) {
        super(context);
        this.repository = repository;
        this.data = data;
        this.appContext = appContext;
    }

    /**
     * Null until onCreate runs; the listeners touch them only after a click, by which time they
     * are set.
     */
    public TextView titleView;
    public Group uploadGroup;
    public TextView cancelButton;
    public View divider;
    public TextView okButton;
    public View progressLayout;
    public ProgressBar progressBar;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_yj_update;
    }

    @Override
    public void onCreate() {
        this.uploadGroup = findViewById(R.id.uploadGroup);
        this.titleView = findViewById(R.id.title);
        this.cancelButton = findViewById(R.id.btn_cancel);
        this.divider = findViewById(R.id.lineCenter);
        this.okButton = findViewById(R.id.btn_ok);
        this.progressLayout = findViewById(R.id.progressLl);
        this.progressBar = findViewById(R.id.progressBar);


        // Keeps the layout's default title when the server sends no description.
        if (!TextUtils.isEmpty(data.versionDesc)) {
            titleView.setText(data.versionDesc);
        }
        // A forced update hides cancel and its divider, so only the download path remains. If
        // isForce is some other non-zero value, back and outside taps are still blocked, but
        // cancel stays visible.
        if (data.isForce == 1) {
            cancelButton.setAlpha(0.4f);
            cancelButton.setVisibility(GONE);
            divider.setVisibility(GONE);
        }
        cancelButton.setOnClickListener(new UpdateCancelClickListener(this));
        // View.findViewById also checks the view itself, so this returns okButton.
        View btnOk = okButton.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(new DownloadClickListener(this));
    }
}
