/*
 * Captures the full generic type GameVersion<GameData> in a Gson TypeToken, because a plain class
 * literal would lose the GameData argument.
 */
package app.game;

import com.exgapps.finddiffsexg3.FTDApplication;
import com.exgapps.finddiffsexg3.levelpack.storage.GameData;
import com.google.gson.reflect.TypeToken;
import com.varravgames.common.storage.GameVersion;

public class GameVersionDataTypeToken extends TypeToken<GameVersion<GameData>> {

    public GameVersionDataTypeToken(FTDApplication application) {
    }
}
