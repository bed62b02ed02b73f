package hu.galbevel.kosmos.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.List;
import java.util.Map;
import org.junit.Test;

public class JiraProjectTest {

  private static JiraProject snapshot(String key, int open) {
    return new JiraProject("Kosmos", "u", key, "p", "d", "lead", open, 2, 1, 3, 10, 0, 1, 2, 1, 0, 0,
        List.of(Map.entry("anna", 3), Map.entry("bela", 1)), null, null, null);
  }

  @Test
  public void derivesTotalsAssigneesTextAndId() {
    JiraProject project = snapshot("KOS", 4);
    assertEquals(20, project.getTotalIssues());
    assertEquals(2, project.getOpenIssueAssignees());
    assertEquals("Kosmos [u] (KOS), p, d, lead, 4/2/1/3/10, 0/1/2/1/0/0, [anna=3, bela=1], null, null, null",
        project.toString());
    assertEquals(project.getId(), snapshot("KOS", 9).getId());
    assertNotEquals(project.getId(), snapshot("OTHER", 4).getId());
  }
}
