/*
 * Base activity that gives subclasses trimmed-text helpers and one shared wait dialog to show and
 * hide around background work; onPause always hides that dialog.
 */
package com.selbedex.nlhome.base;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.selbedex.nlhome.R;
import com.selbedex.nlhome.widget.WaitProgressDialog;

/**
 * 功能:基Activity封装
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created on the first showProgressBar call and reused after that, so dismissProgressBar has
     * to allow for it still being null.
     */
    private WaitProgressDialog wating_dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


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
	private AlertDialog progressDialog;






	@Override
	protected void onPause() {
		super.onPause();
		dismissProgressBar();
	}


	public void showProgressBar() {
		if (wating_dialog == null) {
			wating_dialog = new WaitProgressDialog(BaseActivity.this,
					R.style.CustomProgressDialog);
		}
		// Nothing is shown when the dialog is already up or the activity is finishing, which
		// avoids a second show and a window on a closing activity.
		if (wating_dialog.isShowing() || this.isFinishing()) {
		} else {
			wating_dialog.show();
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
}
