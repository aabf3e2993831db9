// Stand-in for the photo filter library's shared lists of preview items.
package s7;

import java.util.ArrayList;

public class FrameStore {
    public static ArrayList<FrameItem> frames;
    public static ArrayList<FrameItem> thumbnails;
}
