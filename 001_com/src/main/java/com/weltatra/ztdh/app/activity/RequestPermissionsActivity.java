/*
 * Runs a permission request for the PermissionManager singleton, which supplies the permission
 * list, optional tip text and a result callback. With the "boolean_rejectForever" extra set, a
 * dialog offers the app's system settings page; otherwise PermissionX requests the permissions
 * directly. Every path ends with onGranted or onDenied on the manager's callback, then finish()
 * with no exit animation, except the settings path, which reports only once the settings page
 * returns. bodyMethod needs rejectForever and permissionManager to have been set by initHeadView
 * and initView first.
 */
package com.weltatra.ztdh.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.weltatra.ztdh.app.app.PermissionManager;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcRequestPermissionsBinding;
import com.weltatra.ztdh.app.view.AlertDialog;

import java.util.List;

import prefs.PermissionSpUtils;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;

import com.permissionx.guolindev.request.ForwardScope;

import logging.Logger2;

import app.util.StatusBarUtil;

public class RequestPermissionsActivity extends BaseActivity<AcRequestPermissionsBinding> {
    /**
     * Chooses between the settings dialog and a direct request in bodyMethod. Defaults to false
     * when the extra is missing.
     */
    public boolean rejectForever;
    /**
     * Shared source of the permission list, tip and callback for every result path below.
     */
    public PermissionManager permissionManager;

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(),true);
        rejectForever = getIntent().getBooleanExtra("boolean_rejectForever",false);
    }

    @Override
    public void initView() {
        permissionManager = PermissionManager.getInstance();
        PermissionManager.PermissionTip permissionTip = permissionManager.getPermissionTip();
        // With no tip, INVISIBLE hides the banner but keeps its space in the layout.
        if(permissionTip == null){
            mViewBinding.layoutTopTips.setVisibility(View.INVISIBLE);
        }else {
            mViewBinding.layoutTopTips.setVisibility(View.VISIBLE);
            mViewBinding.txtTitle.setText(permissionTip.title);
            mViewBinding.txtContent.setText(permissionTip.message);
        }
    }

    @Override
    public void bodyMethod() {
        if(rejectForever){
            AlertDialog.Builder alterDialog = new AlertDialog.Builder(this.mContext);
            alterDialog.setTitle("提示");
            alterDialog.setCancelable(false);
            alterDialog.setCanceledOnTouchOutside(false);
            alterDialog.setMessage("您永久拒绝了该功能的使用权限，如想正常使用此功能，请前往设置页面授予权限，是否前往设置页面？");
            // The request code 2 used here is the one onActivityResult checks.
            alterDialog.setPositiveButton("前往设置", new AlertDialog.OnClickListener() {
                @Override
                public void onClick(AlertDialog dialog, int which) {
                    // Opens the system details page for this app's own package.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent,2);
                }
            });
            // Cancelling reports a denial straight away, without checking the current grant state.
            alterDialog.setNegativeButton("取消", new AlertDialog.OnClickListener() {
                @Override
                public void onClick(AlertDialog dialog, int which) {
                    permissionManager.getCallback().onDenied();
                    finish();
                }
            });
            alterDialog.create().show();
        }else {
            requestPermissionsWithCallback();
        }
    }
    @Override
    public void finish() {
        super.finish();
        // Passing 0,0 after finishing suppresses the close animation, so this screen disappears
        // without a visible transition.
        this.overridePendingTransition(0,0);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The settings page gives no usable result code, so the grant state is re-checked through
        // the manager. For example, if the user enabled only some of the permissions and
        // checkPermissions returns false, onDenied is reported.
        if(requestCode == 2){
            Logger2.debug(TAG, "进来了-------------------------------------------------");
            String[] permissions = permissionManager.getPermissionsForRequest();
            boolean granted = permissionManager.checkPermissions(permissions);

            if(granted){
                Logger2.debug(TAG, "权限同意了-------------------------------------------------");
                permissionManager.getCallback().onGranted();
            }else {
                Logger2.debug(TAG, "权限拒绝了-------------------------------------------------");
                permissionManager.getCallback().onDenied();
            }
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Requests the manager's permissions through PermissionX, which delivers the outcome to the
     * callbacks below.
     */
    public final void requestPermissionsWithCallback() {
        final String[] permissions = permissionManager.getPermissionsForRequest();

        com.permissionx.guolindev.PermissionX.init(this)
                .permissions(permissions)
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(final ForwardScope forwardScope, final List<String> deniedList) {
                        Logger2.debug(TAG, "------- onForwardToSettings ------ ");
                        Logger2.debug(TAG, "deniedList : " + deniedList.toString());
                        Logger2.debug(TAG, "------- onForwardToSettings ------ ");
                        PermissionSpUtils.saveDeniedPermissions(mSetting, deniedList);
                    }
                }).request(new RequestCallback() {
            @Override
            public void onResult(final boolean allGranted, final List<String> grantedList, final List<String> deniedList) {
                Logger2.debug(TAG, "------- onResult ------ ");
                Logger2.debug(TAG, "deniedList : " + deniedList.toString());
                Logger2.debug(TAG, "grantedList : " + grantedList.toString());
                Logger2.debug(TAG, "------- onResult ------ ");
                // allGranted is true only if every requested permission was granted. With two
                // requested and one granted, onDenied is reported.
                if (allGranted) {
                    permissionManager.getCallback().onGranted();
                } else {
                    permissionManager.getCallback().onDenied();
                }
                finish();
            }
        });
    }
}
