package hu.galbevel.kosmos.server.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.net.MalformedURLException;
import org.junit.Test;

public class UrlUtilsTest {

    private static final String URL = "http://alice:secret@scm.example.org:8080/repos/kosmos:trunk";

    @Test
    public void getsBaseUrl() throws Exception {
	assertEquals("http://alice:secret@scm.example.org:8080", UrlUtils.getBaseUrl(URL));
	assertEquals("http://host:8080", UrlUtils.getBaseUrl("http://host:8080"));
	assertThrows(MalformedURLException.class, () -> UrlUtils.getBaseUrl("no url"));
    }

    @Test
    public void stripsAndSplitsUserInfo() throws Exception {
	assertEquals("http://scm.example.org:8080/repos/kosmos:trunk", UrlUtils.removeUserInfoFromUrl(URL));
	assertEquals("http://host/alice/a@b?to=c@d", UrlUtils.removeUserInfoFromUrl("http://alice@host/alice/a@b?to=c@d"));
	assertArrayEquals(new String[] {"alice", "secret"}, UrlUtils.parseUserInfoFromUrl(URL));
	assertNull(UrlUtils.parseUserInfoFromUrl("http://host/x"));
	assertThrows(IllegalArgumentException.class, () -> UrlUtils.parseUserInfoFromUrl("http://a:b:c@host/x"));
    }

    @Test
    public void parsesAdditionalItem() {
	assertEquals("trunk", UrlUtils.parseAdditionalItemFromUrl(URL));
	assertThrows(IllegalArgumentException.class, () -> UrlUtils.parseAdditionalItemFromUrl("http://host/x: "));
	assertThrows(IllegalArgumentException.class, () -> UrlUtils.parseAdditionalItemFromUrl("http://a:b@host/x"));
    }
}
