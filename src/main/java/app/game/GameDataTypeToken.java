/*
 * Captures GameData as a Gson TypeToken, so Gson can deserialize JSON into that type.
 */
package app.game;

import com.exgapps.finddiffsexg3.FTDApplication;
import com.exgapps.finddiffsexg3.levelpack.storage.GameData;
import com.google.gson.reflect.TypeToken;

public class GameDataTypeToken extends TypeToken<GameData> {

    public GameDataTypeToken(FTDApplication application) {
    }
}
