// Stand-in for the levels library's filter category.
package lib.common.levels.filter;

public interface FilterCategory {
}
