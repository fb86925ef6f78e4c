package ads;

public class AdConstants {

    public static final String keyA = "";
    public static final String keyB = "";
    public static final String keyC = "";
    public static final String keyD = "";
    public static final String keyE = "";
    public static final String keyF = "";
    public static final String keyG = "";
    public static final String keyH = "";
    public static final String keyI = "";
    public static final String keyJ = "";
    public static final String keyK = "";
}
