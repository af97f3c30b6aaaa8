package common;

/**
 * The name HistoryActivity shows toasts through; it is ToastUtils2.
 */
public class ToastUtils extends ToastUtils2 {
}
