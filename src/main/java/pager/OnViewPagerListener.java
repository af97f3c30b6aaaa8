/*
 * A callback contract only; the paging list that calls it decides when and with which values.
 */
package pager;

/**
 * What a page-by-page list reports: laid out, a page left, a page settled on.
 */
public interface OnViewPagerListener {

    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
