/*
 * Builds a path string from parallel arrays, read up to index size, and starts it with '$'. Tags 1
 * and 2 add an index such as [3]. Tags 3 to 5 add '.' followed by the field name, which is left
 * out when null. Any other tag adds nothing. For example, tags {1,3}, indices {2,0} and names
 * {null,"id"} give $[2].id.
 */
package app.error;

public final class PathBuilder {

    public static String formatPath(int size, int[] tagArray, String[] fieldNameArray, int[] indexArray) {
        StringBuilder sb = new StringBuilder();
        sb.append('$');
        for (int i = 0; i < size; ++i) {
            switch (tagArray[i]) {
                case 1:
                case 2:
                    sb.append('[');
                    sb.append(indexArray[i]);
                    sb.append(']');
                    break;
                case 3:
                case 4:
                case 5:
                    sb.append('.');
                    String str = fieldNameArray[i];
                    if (str != null) {
                        sb.append(str);
                    }
                default:
                    break;
            }
        }
        return sb.toString();
    }
}
