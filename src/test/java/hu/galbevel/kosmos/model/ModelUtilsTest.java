package hu.galbevel.kosmos.model;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Date;
import java.util.List;
import org.junit.Test;

public class ModelUtilsTest {

  @Test
  public void findsByIntAndStringId() {
    CcProject first = new CcProject("a", null, "1", 0, new Date(1000), 0, null, 0, 0, 0, null, null);
    CcProject second = new CcProject("b", null, "1", 0, new Date(1000), 0, null, 0, 0, 0, null, null);
    List<CcProject> items = List.of(first, second);
    assertSame(second, ModelUtils.findInCollection(items, second.getId()));
    assertSame(second, ModelUtils.findInCollection(items, Integer.toString(second.getId())));
    assertNull(ModelUtils.findInCollection(items, first.getId() + second.getId() + 1));
    assertNull(ModelUtils.findInCollection(items, (String) null));
    assertNull(ModelUtils.findInCollection(items, "4x"));
  }
}
