/*
 * Makes a fragment's video loop: each time the media player reports that playback finished, the
 * fragment's video view is started again.
 */
package app.ui;

import android.media.MediaPlayer;

import app.binding.ContentHomeBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public PlaybackCompletionListener(PackageDetailFragment owner) {
        this.owner = owner;
    }

    // Restarts the video once playback has finished
    @Override
    public final void onCompletion(MediaPlayer it) {
        PackageDetailFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ContentHomeBinding homeBinding = fragment.binding;
        // Throws if the fragment's binding is null when the completion call arrives.
        Intrinsics.checkNotNull(homeBinding);
        homeBinding.videoView.start();
    }

    public final PackageDetailFragment owner;
}
