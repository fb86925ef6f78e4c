/*
 * Base holder for a mutable string-keyed parameter map that subclasses fill and callers read back.
 */
package ad.params;

import java.util.HashMap;
import java.util.Map;

public abstract class AdParamsBase {
    public Map<String, Object> params;

    public AdParamsBase() {
        params = new HashMap<String, Object>();
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
