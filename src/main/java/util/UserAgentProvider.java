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
     * The same agent for every host; "" when the system has none. Characters a header cannot
     * carry are replaced with '?'.
     */
    public String getUserAgent(String host) {
        String agent = System.getProperty("http.agent");
        if (agent == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(agent.length());
        for (int i = 0; i < agent.length(); i++) {
            char c = agent.charAt(i);
            sb.append((c == '\t' || (c >= 0x20 && c < 0x7f)) ? c : '?');
        }
        return sb.toString();
    }
}
