/*
 * Captures Levels<Level> as a Gson TypeToken, keeping the Level type argument for deserialization.
 */
package app.game;

import com.exgapps.finddiffsexg3.FTDApplication;
import com.exgapps.finddiffsexg3.levelpack.storage.Level;
import com.google.gson.reflect.TypeToken;
import com.varravgames.template.levelpack.storage.Levels;

public class LevelsTypeToken extends TypeToken<Levels<Level>> {

    public LevelsTypeToken(FTDApplication application) {
    }
}
