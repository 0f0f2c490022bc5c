/*
 * Captures LevelPackSD<LevelSD> with its type argument as a Gson TypeToken, which a class literal
 * cannot express.
 */
package app.game;

import com.exgapps.finddiffsexg3.FTDApplication;
import com.exgapps.finddiffsexg3.levelpack.storage.LevelSD;
import com.google.gson.reflect.TypeToken;
import com.varravgames.template.levelpack.storage.LevelPackSD;

public class LevelPackSDTypeToken extends TypeToken<LevelPackSD<LevelSD>> {

    public LevelPackSDTypeToken(FTDApplication application) {
    }
}
