/*
 * Reads every int constant of the listed id classes by reflection and asks the app's Resources
 * which entry each value names. A constant whose value resolves to a different entry name is
 * reported as wrong. One that resolves to nothing is reported only if a resource of that name
 * exists under the class's type, because then the name is shipped under another id. All failures
 * are gathered into one list, so a single run shows them all.
 */
package com.lorvilor.komj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

// The hard-coded *Ids constants must name the shipped resources (aapt gives unpinned resources free ids: drift).
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void everyShippedIdConstantResolvesToItsOwnName() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Class<?>[] classes = {DrawableIds.class, StringIds.class, ViewIds.class, RawIds.class, AnimationIds.class,
                DimenIds.class, FreeVersionIds.class, FractionIds.class};
        List<String> wrong = new ArrayList<String>();
        int checked = 0;
        for (Class<?> ids : classes) {
            // The resource type is learned from the class's own resolved constants; if none
            // resolves, it stays null and the unshipped names go unchecked.
            String type = null;
            List<String> unshipped = new ArrayList<String>();
            for (Field field : ids.getDeclaredFields()) {
                // Only int fields are taken as ids; other declared fields are skipped.
                if (field.getType() != int.class) {
                    continue;
                }
                int id = field.getInt(null);
                try {
                    String name = res.getResourceEntryName(id);
                    type = res.getResourceTypeName(id);
                    checked++;
                    if (!name.equals(field.getName())) {
                        wrong.add(ids.getSimpleName() + "." + field.getName() + " -> " + name);
                    }
                } catch (Resources.NotFoundException e) {
                    unshipped.add(field.getName());
                }
            }
            for (String name : unshipped) {
                if (type != null && res.getIdentifier(name, type, pkg) != 0) {
                    wrong.add(ids.getSimpleName() + "." + name + " is shipped under another id");
                }
            }
        }
        assertEquals(new ArrayList<String>(), wrong);
        // Guards against a run in which almost nothing resolved, so almost nothing was compared.
        assertTrue("only " + checked + " constants resolved", checked > 500);
    }
}
