/*
 * Handles a tap on the new-version notice. It first registers a reward wait for the new app id
 * with the reward manager, then opens that app's store details page.
 */
package app.game;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import lib.common.ads.reward.RewardManagerImpl;

import com.exgapps.finddiffsexg3.FTDActivity;
import com.varravgames.common.Constants;

public class NewVersionClickListener implements View.OnClickListener {

    public final FTDActivity activity;
    public final String newVersionId;

    public NewVersionClickListener(FTDActivity activity, String newVersionId) {
        this.activity = activity;
        this.newVersionId = newVersionId;
    }

    public void onClick(View view) {
        // Each step has its own try, so a failed cast or reward registration still lets the store
        // page open.
        try {
            ((RewardManagerImpl) activity.getApp()
                    .getAdManager()
                    .getRewardManager())
                    .waitForReward(newVersionId, 0, null, Constants.AD_WHERE.NEW_VER_NOTICE.getId());
        } catch (Exception e) {
            Log.e("ftdgame3 studio:", "FTDActivity manageCommingSoon cannot waitForReward newVerId:" + newVersionId + " e: " + e);
        }
        try {
            // If no app can handle the market URI, the thrown exception is caught and logged.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + newVersionId)));
        } catch (Exception e) {
            Log.e("ftdgame3 studio:", "FTDActivity manageCommingSoon cannot startActivity newVerId:" + newVersionId + " e: " + e);
        }
    }
}
