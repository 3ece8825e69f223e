/*
 * Checks the background colour tool. Its two bars pick entries from FontCatalog.colors by progress
 * and paint them as a ColorDrawable behind the photo. Its back button pops it off the editor's own
 * back stack.
 */
package com.velrenix.babyfashion;

import static com.velrenix.babyfashion.Fixtures.idle;
import static com.velrenix.babyfashion.Fixtures.openEditor;
import static com.velrenix.babyfashion.Fixtures.openTool;
import static com.velrenix.babyfashion.Fixtures.solid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.ui3.FontCatalog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorBackgroundTest {

    // From the background tab to the colour tool: its bars colour the background behind the photo; back closes it.
    @Test
    public void colourBarsSetTheBackgroundColourAndBackClosesTheTool() throws Exception {
        EditorActivity editor = openEditor(solid(60, 80, Color.BLUE));
        openTool(editor, R.id.bgText, "bglocalfragment");
        Fragment tool = openTool(editor, R.id.bg_colour, "colorfragment");

        SeekBar colorBar = tool.getView().findViewById(R.id.sb_txtcolor);
        // A max of 40 keeps every progress value a valid index into the colour table.
        assertEquals(40, colorBar.getMax());
        // Setting progress in code must still apply the colour, so the tool reacts whether or not
        // the change came from the user.
        colorBar.setProgress(12);
        assertEquals(FontCatalog.colors[12],
                ((ColorDrawable) editor.editorFragment.binding.backgroundImage.getBackground()).getColor());
        ((SeekBar) tool.getView().findViewById(R.id.sb_txtcolor_sec)).setProgress(33);
        // Moving the second bar also moves the first to the same value.
        assertEquals(33, colorBar.getProgress());
        assertEquals(FontCatalog.colors[33],
                ((ColorDrawable) editor.editorFragment.binding.backgroundImage.getBackground()).getColor());

        tool.getView().findViewById(R.id.backBtn).performClick();
        idle();
        assertNull(editor.getSupportFragmentManager().findFragmentByTag("colorfragment"));
        // Closing the colour tool leaves the background tool on top, which shows the colour tool
        // was stacked over it.
        assertEquals("bglocalfragment", editor.backStack.peek());
    }
}
