/*
 * Static helpers that take apart URL strings using java.net.URL and Commons Lang: the
 * scheme-and-authority prefix, the user info (stripped or split into name and password), and the
 * text after the last colon. No method calls another and no state is shared.
 */
package hu.galbevel.kosmos.server.util;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.lang.StringUtils;

public class UrlUtils {

    /**
     * Gets the base URL (everything before the path) from the specified
     * absolute URL.
     * 
     * @param url
     *            the absolute URL
     * @return a {@code String} containing the base URL
     * @throws MalformedURLException
     *             if the specified URL is malformed
     */
    public static String getBaseUrl(final String url)
	    throws MalformedURLException {
	final String path = (new URL(url)).getPath();
	// search for the path only after the "//" that starts the authority
	final int authorityMarker = url.indexOf("//");
	final int searchFrom = authorityMarker < 0 ? 0 : authorityMarker + 2;
	// with no path, the base URL ends where a query or fragment begins
	final int queryPosition = StringUtils.indexOfAny(url, "?#");
	final int pathPosition = path.isEmpty()
		? (queryPosition < 0 ? url.length() : queryPosition)
		: url.indexOf(path, searchFrom);
	return url.substring(0, pathPosition);
    }

    public static String removeUserInfoFromUrl(final String url)
            throws MalformedURLException {
        final URL originalUrl = new URL(url);
        final String userInfo = originalUrl.getUserInfo();
        // Only the user info and the '@' that ends it are removed.
        return userInfo == null ? originalUrl.toString()
                : StringUtils.replaceOnce(originalUrl.toString(), userInfo + "@", "");
    }

    /**
     * Parses the "user:password" part of the specified URL.
     * 
     * @return the user name and password, or {@code null} if the URL has no
     *         user info
     */
    public static String[] parseUserInfoFromUrl(final String url)
            throws MalformedURLException {
        final URL originalUrl = new URL(url);
        final String userInfo = originalUrl.getUserInfo();
        if (StringUtils.isBlank(userInfo)) {
            return null;
        }
        final String[] strings =
            StringUtils.split(userInfo, ':');
        // StringUtils.split merges adjacent colons and drops empty tokens, so "a::b" passes as two
        // parts while "a:b:c" and ":b" are rejected.
        if (strings.length != 2) {
            throw new IllegalArgumentException(
                "Invalid user info");
        }
        final String userName = strings[0];
        final String password = strings[1];
        // Tokens are never empty here, but whitespace-only ones still fail.
        if (StringUtils.isBlank(userName) ||
            StringUtils.isBlank(password)) {
            throw new IllegalArgumentException(String.format(
                "Invalid username (\"%s\") or password", userName));
        }
        return strings;
    }

    /**
     * Returns the text after the last colon of the specified URL.
     */
    public static String parseAdditionalItemFromUrl(final String url) {
        final String additionalItem = StringUtils.substringAfterLast(url, ":");
        if (StringUtils.isBlank(additionalItem) ||
            StringUtils.contains(additionalItem, '@')) {
            throw new IllegalArgumentException(String.format(
                "Invalid additional item (\"%s\") in \"%s\"", additionalItem,
                    url));
        }
        return additionalItem;
    }

}
