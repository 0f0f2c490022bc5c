/*
 * Marks which of the activity's two sounds has finished loading by matching the loaded sample id
 * against each stored id.
 */
package app.game;

import android.media.SoundPool;

import com.exgapps.finddiffsexg3.FTDActivity;

public class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

    public final FTDActivity activity;

    public SoundLoadListener(FTDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // The checks are independent and status is not consulted, so a flag is set whatever the
        // load result.
        if (sampleId == FTDActivity.getFirstSoundId(activity)) {
            FTDActivity.setFirstSoundLoaded(activity, true);
        }
        if (sampleId == FTDActivity.getSecondSoundId(activity)) {
            FTDActivity.setSecondSoundLoaded(activity, true);
        }
    }
}
