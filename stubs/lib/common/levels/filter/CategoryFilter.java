// Stand-in for the levels library's round filter.
package lib.common.levels.filter;

import android.widget.ArrayAdapter;

import java.util.List;

public interface CategoryFilter<C extends FilterCategory, R> {

    List<R> filterRounds(FilterCategory category, List<R> rounds);

    ArrayAdapter<C> createCategoryAdapter();
}
