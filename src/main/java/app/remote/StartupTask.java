/*
 * Runnable with two jobs chosen by kind; its three Object slots are cast to suit the job. Kind 0
 * starts SplashActivity's animations: a zoom-in on an ImageView and a bottom animation on a
 * TextView. Any other kind loads EmojiCompat metadata on a ThreadPoolExecutor. It builds a
 * FontRequestConfig from the loader's context, gives that config's metadata loader the executor,
 * and starts loading with the callback and executor wrapped in a ShutdownLoaderCallback.
 */
package app.remote;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.BravaTro.Universal.AC.Remote.Control.R;
import com.BravaTro.Universal.AC.Remote.Control.SplashActivity;

import java.util.concurrent.ThreadPoolExecutor;

import emoji.LoadCallback;
import proxy.EmojiConfigFactory;

public final class StartupTask implements Runnable {

    /**
     * What target, auxiliary and executor hold depends on kind: for 0 the activity, image view and
     * text view; otherwise the loader, callback and thread pool.
     */
    public final Object target;
    public final int kind;
    public final Object auxiliary;
    public final Object executor;

    public StartupTask(Object target, Object auxiliary, Object executor, int kind) {
        this.kind = kind;
        this.target = target;
        this.auxiliary = auxiliary;
        this.executor = executor;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                Animation zoomAnimation;
                SplashActivity activity = (SplashActivity) target;
                Animation bottomAnimation = AnimationUtils.loadAnimation(activity, R.anim.bottom_animation);
                zoomAnimation = AnimationUtils.loadAnimation(activity, R.anim.zoom_in);
                ((ImageView) auxiliary).startAnimation(zoomAnimation);
                ((TextView) executor).startAnimation(bottomAnimation);
            }
            default -> {
                androidx.emoji2.text.BackgroundDefaultLoader loader = (androidx.emoji2.text.BackgroundDefaultLoader) target;
                LoadCallback callback = (LoadCallback) auxiliary;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) executor;
                try {
                    androidx.emoji2.text.FontRequestConfig config = EmojiConfigFactory.create(loader.context);
                    // A null config means no font provider is available; throwing sends the case
                    // to the catch block, so the callback learns of the failure.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.FontMetadataLoader metadataLoader = (androidx.emoji2.text.FontMetadataLoader) config.metadataLoader;
                    // The executor is assigned while holding the loader's lock.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor;
                    }
                    // Loading begins only after the executor is set above, so the metadata loader
                    // has its executor when load runs.
                    config.metadataLoader.load(new androidx.emoji2.text.ShutdownLoaderCallback(callback, threadPoolExecutor));
                } catch (Throwable error) {
                    // Any failure, including the missing provider above, is reported to the
                    // callback, and the pool is shut down so it accepts no further tasks.
                    callback.onFailed(error);
                    threadPoolExecutor.shutdown();
                }
            }
        }
    }
}
