// Stand-in for the template library's saved level pack.
package com.varravgames.template.levelpack.storage;

import java.util.List;

public class LevelPackSD<T> {

    public List<T> levels;
}
