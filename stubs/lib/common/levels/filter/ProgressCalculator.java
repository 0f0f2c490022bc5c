// Stand-in for the levels library's progress calculator.
package lib.common.levels.filter;

import java.util.List;

public interface ProgressCalculator<T> {

    float computeProgress(List<T> list);
}
