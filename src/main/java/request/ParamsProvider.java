package request;

import java.util.Map;

/**
 * Supplies the fields of one event when it is about to be sent.
 */
public interface ParamsProvider {
    Map<String, String> getParams() throws Exception;
}
