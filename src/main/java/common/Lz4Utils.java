package common;

import net.jpountz.lz4.LZ4Factory;

/**
 * LZ4 compression in the raw block format (no frame, no size prefix), as the log service takes it.
 */
public class Lz4Utils {

    /**
     * The reader needs the uncompressed length to decompress, so callers send it alongside.
     * The pure Java codec is used: the library's native part is not built for Android.
     */
    public static byte[] compress(byte[] data) {
        return LZ4Factory.fastestJavaInstance().fastCompressor().compress(data);
    }
}
