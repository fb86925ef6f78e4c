package util;

/**
 * The user agent sent with requests, taken from the system's http.agent.
 */
public class UserAgentProvider {

    private static final UserAgentProvider INSTANCE = new UserAgentProvider();

    public static UserAgentProvider getInstance() {
        return INSTANCE;
    }

    /**
     * The same agent for every host; "" when the system has none.
     */
    public String getUserAgent(String host) {
        String agent = System.getProperty("http.agent");
        return agent != null ? agent : "";
    }
}
