// Stand-in for the ads library's reward manager: reports each reward wait.
package lib.common.ads.reward;

import com.varravgames.common.rest.RestClient;

public class RewardManagerImpl {

    public final RestClient statClient;

    public RewardManagerImpl(RestClient statClient) {
        this.statClient = statClient;
    }

    public void waitForReward(String id, int amount, Object callback, int where) {
        statClient.post("waitForReward " + id + " amount " + amount + " where " + where);
    }
}
