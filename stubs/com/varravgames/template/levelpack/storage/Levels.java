// Stand-in for the template library's levels file.
package com.varravgames.template.levelpack.storage;

import java.util.List;

public class Levels<T> {

    public List<T> levels;
}
