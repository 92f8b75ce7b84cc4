/*
 * Fragment version of the base activity: the same trimmed-text helpers and one wait dialog,
 * created when first needed and tied to the host activity.
 */
package com.selbedex.nlhome.base;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.selbedex.nlhome.R;
import com.selbedex.nlhome.widget.WaitProgressDialog;

/**
 * 功能:基Fragment封装
 */
public class BaseFragment extends Fragment {

    public BaseFragment(){

    }


    /**
     * Built from the host activity on the first show and never cleared afterwards.
     */
    private WaitProgressDialog wating_dialog;

    public void showProgressBar() {
        // getActivity() returns null while the fragment is detached; any exception thrown here,
        // including that NullPointerException or a failed show, is caught and ignored, so the call
        // simply does nothing.
        try {
            if (wating_dialog == null) {
                wating_dialog = new WaitProgressDialog(getActivity(),
                        R.style.CustomProgressDialog);
            }
            if (wating_dialog.isShowing() || getActivity().isFinishing()) {
            } else {
                wating_dialog.show();
            }
        }catch (Exception e){

        }


    }

    public void dismissProgressBar() {
        if (wating_dialog == null) {
            return;
        }
        if (wating_dialog.isShowing()) {
            wating_dialog.dismiss();
        }
    }

    public boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }
    public String getEText(EditText mText) {
        return mText.getText().toString().trim();
    }
    public String getTText(TextView mText) {
        return mText.getText().toString().trim();
    }
}
