package device;

import org.json.JSONObject;

/**
 * The device a tracking option is meant for. Each field is "" when not given, which matches any
 * device.
 */
public class DeviceInfo {

    public String version = "";
    public String modelInfo = "";
    public String md5 = "";
    public String systemInfo = "";

    /**
     * Reads the keys version, modelInfo, md5 and systemInfo; a null object leaves all empty.
     */
    public DeviceInfo(JSONObject obj) {
        if (obj == null) {
            return;
        }
        version = obj.optString("version", "");
        modelInfo = obj.optString("modelInfo", "");
        md5 = obj.optString("md5", "");
        systemInfo = obj.optString("systemInfo", "");
    }

    public String getVersion() {
        return version;
    }

    public String getModelInfo() {
        return modelInfo;
    }

    public String getMd5() {
        return md5;
    }

    public String getSystemInfo() {
        return systemInfo;
    }

    @Override
    public String toString() {
        return "DeviceInfo{" +
                "version='" + version + '\'' +
                ", modelInfo='" + modelInfo + '\'' +
                ", md5='" + md5 + '\'' +
                ", systemInfo='" + systemInfo + '\'' +
                '}';
    }
}
