/*
 * An implementation returns true from isForViewType for the items whose rows it builds and fills
 * through convert.
 */
package delegate;

/**
 * One kind of row of a MarqueeAdapter: its layout, which items it shows, and how it fills a row.
 */
public interface AdapterDelegate<T> {

    int getLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T item, int position);
}
