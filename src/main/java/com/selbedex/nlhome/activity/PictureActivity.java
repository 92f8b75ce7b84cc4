/*
 * Displays a single image full screen, loaded by Glide from the "path" intent extra into
 * binding.img. A progress bar is shown while the load runs and is hidden whether it succeeds or
 * fails. Tapping the back button, the background or the image itself closes the screen.
 */
package com.selbedex.nlhome.activity;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.selbedex.nlhome.R;
import com.selbedex.nlhome.base.BaseActivity;
import com.selbedex.nlhome.databinding.ActivityPictureBinding;

public class PictureActivity extends BaseActivity {

    ActivityPictureBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme, title removal and fullscreen flags are set before super.onCreate and
        // setContentView, because requestWindowFeature throws once content has been added to the
        // window.
        setTheme(R.style.AppTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_picture);

        findViewById(R.id.title_back).setOnClickListener(view -> finish());
        findViewById(R.id.imagebg).setOnClickListener(view -> finish());
        findViewById(R.id.img).setOnClickListener(view -> finish());

        String path = getIntent().getStringExtra("path");

        // A load starts only when isEmpty(path) is false; otherwise the screen stays blank and no
        // progress bar is shown.
        if (!isEmpty(path)) {
            showProgressBar();
            Glide.with(this)
                    .load(path)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            dismissProgressBar();
                            // Returning false lets Glide carry on with its normal failure handling
                            // for the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            dismissProgressBar();
                            // Returning false lets Glide still put the drawable into binding.img;
                            // returning true would mean the listener handled it and the image
                            // would not be set.
                            return false;
                        }
                    })
                    .into(binding.img);
        }
    }
}
