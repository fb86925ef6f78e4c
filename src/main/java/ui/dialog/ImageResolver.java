/*
 * Maps a picture index to a mipmap resource id.
 */
package ui.dialog;

import com.quavonex.gameproject.R;

/**
 * 根据索引获取图片资源
 */
public class ImageResolver {

    public static int getImageResId(int index) {
        // Indices 0 to 9 map to img1 through img10; for example, 4 gives img5.
        switch (index) {
            case 0:
                return R.mipmap.img1;
            case 1:
                return R.mipmap.img2;
            case 2:
                return R.mipmap.img3;
            case 3:
                return R.mipmap.img4;
            case 4:
                return R.mipmap.img5;
            case 5:
                return R.mipmap.img6;
            case 6:
                return R.mipmap.img7;
            case 7:
                return R.mipmap.img8;
            case 8:
                return R.mipmap.img9;
            case 9:
                return R.mipmap.img10;
            // Any other index, negative or above 9, falls back to img1 rather than failing.
            default:
                return R.mipmap.img1;
        }
    }
}
