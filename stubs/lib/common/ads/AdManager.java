// Stand-in for the ads library's manager: no ads.
package lib.common.ads;

import com.varravgames.common.rest.IServerListProvider;
import com.varravgames.common.rest.RestClient;
import com.varravgames.common.storage.ServerInfo;

import java.util.List;

import lib.common.ads.reward.RewardManagerImpl;

public class AdManager {

    private final AdVarData adVarData = new AdVarData();
    private final RewardManagerImpl rewardManager;

    public AdManager(IServerListProvider<ServerInfo> adStatServers) {
        rewardManager = new RewardManagerImpl(new RestClient(adStatServers));
    }

    public AdVarData getAdVarData() {
        return adVarData;
    }

    public Object getRewardManager() {
        return rewardManager;
    }

    public static class AdVarData {

        // No ad variables are fetched, so the game's own list is used.
        public List<ServerInfo> getAdVarStatServers() {
            return null;
        }
    }
}
