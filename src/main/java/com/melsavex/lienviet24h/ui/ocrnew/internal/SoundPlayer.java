/*
 * Plays short raw-resource sounds through one reused MediaPlayer when enabled. Each call resets
 * the player, so a new sound cuts off the one that is playing. After release, the player and the
 * context are cleared, and later play calls do nothing.
 */
package com.melsavex.lienviet24h.ui.ocrnew.internal;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

public class SoundPlayer {
    private Context context;
    private Boolean enabled = true;
    private MediaPlayer mediaPlayer = new MediaPlayer();

    public SoundPlayer(Context context, Boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    public void release() {
        this.context = null;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }

    }

    public void playRawSound(int resourceId) {
        if (this.enabled && this.mediaPlayer != null) {
            // reset returns the player to the idle state that setDataSource requires.
            this.mediaPlayer.reset();

            try {
                AssetFileDescriptor afd = this.context.getResources().openRawResourceFd(resourceId);
                this.mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // The descriptor can be closed once setDataSource returns. Playback starts from
                // the prepared listener after prepareAsync finishes.
                afd.close();
                this.mediaPlayer.setOnPreparedListener((mp) -> {
                    this.mediaPlayer.start();
                });
                this.mediaPlayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
