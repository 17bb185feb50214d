/*
 * Builds a screen form with a title bar on top, content laid out by Panel, and a soft-key bar that
 * shows the first two command names. show and display make it CommandBar's current form and may
 * play a transition. layoutForm runs on every paint through paintScreen and layout: it sizes the
 * three areas, picks a focused widget and scrolls it into view. Soft keys and taps on the bar run
 * a command, which then notifies the listeners. Other input goes to the focused widget first and
 * otherwise moves focus. Changes to the shown form happen under GameDisplayer's lock.
 */
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A screen: title at the top, content, and the soft-key bar at the bottom.
 * The left soft key runs the first command, the right soft key the second.
 */
public class BaseForm extends Panel {
    private final TextLabel titleBar = new TextLabel();
    private final Widget commandArea = new Widget();
    /**
     * Index 0 belongs to the left soft key and index 1 to the right one; any command after the
     * second is neither drawn nor run.
     */
    private final Vector commands = new Vector();
    private final Vector listeners = new Vector();
    private boolean scrollable = true;
    /**
     * When false, the title bar gets zero height and is not painted, so the content takes its
     * space.
     */
    boolean includeTitle = true;
    Transitions transitionIn, transitionOut;
    /**
     * Kept across layouts; layoutForm only picks a widget while this is null.
     */
    Widget focused;

    public BaseForm() {
        CommandBar bar = CommandBar.getCommandBar();
        // Starts at full display size; layout resets the bounds on every paint, so a change in
        // display size is picked up.
        super.setBounds(0, 0, bar.getDisplayWidth(), bar.getDisplayHeight());
        super.getStyle().setColor(0xFFFFFF);
        titleBar.getStyle().setColor(0x99BBEE);
        titleBar.setAlignment(4);
        // One font line plus 4 pixels, which leaves room for the 2-pixel inset of the command
        // names drawn in paintContent.
        commandArea.setPreferredHeight(FONT.getHeight() + 4);
        commandArea.getStyle().setColor(0xBBBBBB);
    }

    public final void setTitle(String title) {
        titleBar.setText(title);
    }

    public final void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public final void addCommand(MenuCommand command) {
        commands.addElement(command);
    }

    public final void addCommandListener(CommandListener2 listener) {
        listeners.addElement(listener);
    }

    public final void setTransitionOut(Transitions transition) {
        transitionOut = transition;
    }

    public final void setTransitionIn(Transitions transition) {
        transitionIn = transition;
    }

    public final TextLabel getTitleBar() {
        return titleBar;
    }

    public final Widget getCommandArea() {
        return commandArea;
    }

    public final int getContentHeight() {
        // The space between the title bar and the soft-key bar; for example, height 320, title 20
        // and bar 18 give 282.
        return height - (includeTitle ? titleBar.getPreferredHeight() : 0) - commandArea.getPreferredHeight();
    }

    /**
     * Shows this form; a modal dialog on screen stays over it.
     */
    public void show() {
        synchronized (GameDisplayer.getLock()) {
            BaseForm current = CommandBar.getCommandBar().current;
            // While a modal dialog is on screen this form does not take over; it is only recorded
            // as the form the dialog returns to on dispose.
            if (current instanceof PopupDialog && ((PopupDialog) current).modal && current != this) {
                ((PopupDialog) current).below = this;
            } else {
                display(current);
            }
        }
    }

    /** Makes this form current, sliding it in over the last one. */
    final void display(BaseForm last) {
        CommandBar bar = CommandBar.getCommandBar();
        bar.current = this;
        // The leaving form's transitionOut takes precedence over this form's transitionIn; nothing
        // plays when there was no previous form or the same form is shown again.
        Transitions transition = last == null || last == this ? null
                : last.transitionOut != null ? last.transitionOut : transitionIn;
        if (transition != null) {
            transition.play(this);
        }
        bar.repaint();
    }

    void paintScreen(Graphics g, int dx, int dy) {
        // Shifts the origin so the whole form draws offset by dx, dy, then shifts it back for the
        // next caller.
        g.translate(dx, dy);
        layout();
        paint(g);
        g.translate(-dx, -dy);
    }

    void layout() {
        CommandBar bar = CommandBar.getCommandBar();
        super.setBounds(0, 0, bar.getDisplayWidth(), bar.getDisplayHeight());
        layoutForm();
    }

    final void layoutForm() {
        // The bottom of the title bar, which equals y when the title is hidden.
        int top = y + (includeTitle ? titleBar.getPreferredHeight() : 0);
        titleBar.setBounds(x, y, width, top - y);
        // The soft-key bar sits directly under the content area, at the bottom of the form.
        commandArea.setBounds(x, top + getContentHeight(), width, commandArea.getPreferredHeight());
        arrange(x, top, width, getContentHeight());
        Vector all = focusables();
        // The loop stops once focus is set, so the first focusable widget with wantsFocus wins;
        // otherwise the first focusable in tree order gets focus.
        for (int i = 0; focused == null && i < all.size(); i++) {
            if (((Widget) all.elementAt(i)).wantsFocus) {
                setFocus((Widget) all.elementAt(i));
            }
        }
        if (focused == null && !all.isEmpty()) {
            setFocus((Widget) all.firstElement());
        }
        // a scrollable form keeps the focused widget in view
        int overflow = focused == null ? 0 : focused.y + focused.height - (top + getContentHeight());
        if (scrollable && overflow > 0) {
            arrange(x, top - overflow, width, getContentHeight());
        }
    }

    final Vector focusables() {
        Vector all = new Vector();
        collect(this, all);
        return all;
    }

    /**
     * Depth first in child order, with a focusable panel listed before its own children; LEFT and
     * RIGHT step through this order.
     */
    private static void collect(Panel panel, Vector all) {
        for (int i = 0; i < panel.children.size(); i++) {
            Widget w = panel.child(i);
            if (w.focusable) {
                all.addElement(w);
            }
            if (w instanceof Panel) {
                collect((Panel) w, all);
            }
        }
    }

    final void setFocus(Widget widget) {
        if (focused != null) {
            focused.hasFocus = false;
        }
        focused = widget;
        widget.hasFocus = true;
    }

    /**
     * An index with no command is ignored; the command's own handler runs first, then every
     * listener receives the same event.
     */
    private void runCommand(int i) {
        if (i < commands.size()) {
            MenuCommand command = (MenuCommand) commands.elementAt(i);
            CommandEvent event = new CommandEvent(command);
            command.handleCommand(event);
            for (int j = 0; j < listeners.size(); j++) {
                ((CommandListener2) listeners.elementAt(j)).onCommand(event);
            }
        }
    }

    /**
     * Soft keys run commands; the focused widget takes the key first, then
     * the arrows move the focus.
     */
    final void keyPressed(int keyCode, int action) {
        // -6 and -7 run the first and second command and never reach the focused widget.
        if (keyCode == -6 || keyCode == -7) {
            runCommand(keyCode == -6 ? 0 : 1);
        } else if (focused != null && !focused.keyPressed(action)) {
            Vector all = focusables();
            if (action == Canvas.LEFT || action == Canvas.RIGHT) {
                // Steps to the previous or next widget in collect order and stays put at either
                // end.
                int i = all.indexOf(focused) + (action == Canvas.LEFT ? -1 : 1);
                if (i >= 0 && i < all.size()) {
                    setFocus((Widget) all.elementAt(i));
                }
            } else if (action == Canvas.UP || action == Canvas.DOWN) {
                // the nearest widget above or below
                int dir = action == Canvas.UP ? -1 : 1;
                Widget best = null;
                int bestScore = Integer.MAX_VALUE;
                for (int i = 0; i < all.size(); i++) {
                    Widget w = (Widget) all.elementAt(i);
                    int dy = (w.y - focused.y) * dir;
                    // Vertical distance counts 1000 times as much as horizontal; for example, dy
                    // 10 with dx 50 scores 10050 and beats dy 20 with dx 0 at 20000. Widgets on
                    // the same row (dy 0) are never chosen.
                    int score = dy * 1000 + Math.abs(w.x - focused.x);
                    if (dy > 0 && score < bestScore) {
                        best = w;
                        bestScore = score;
                    }
                }
                if (best != null) {
                    setFocus(best);
                }
            }
        }
    }

    /** A press focuses the widget under the pointer. */
    final void pointerPressed(int px, int py) {
        Vector all = focusables();
        for (int i = 0; i < all.size(); i++) {
            Widget w = (Widget) all.elementAt(i);
            // Every focusable widget that contains the point is focused and pressed in turn, so
            // when widgets overlap the last one in collect order keeps focus.
            if (px >= w.x && px < w.x + w.width && py >= w.y && py < w.y + w.height) {
                setFocus(w);
                w.pointerPressed(px, py);
            }
        }
    }

    /** A release on the soft-key bar runs a command, on the focused widget acts on it. */
    final void pointerReleased(int px, int py) {
        // Anything at or below the top of the bar counts as the bar: the left half runs command 0
        // and the right half command 1.
        if (py >= commandArea.y) {
            runCommand(px < x + width / 2 ? 0 : 1);
        } else if (focused != null && px >= focused.x && px < focused.x + focused.width
                && py >= focused.y && py < focused.y + focused.height) {
            // A release inside the focused widget acts like the FIRE key.
            focused.keyPressed(Canvas.FIRE);
        }
    }

    void paintContent(Graphics g) {
        if (includeTitle) {
            titleBar.paint(g);
        }
        commandArea.paint(g);
        g.setColor(0);
        // The first name is drawn at the left edge and the second at the right edge, each inset by
        // 2 pixels.
        for (int i = 0; i < commands.size() && i < 2; i++) {
            g.drawString(((MenuCommand) commands.elementAt(i)).name, i == 0 ? x + 2 : x + width - 2,
                    commandArea.y + 2, Graphics.TOP | (i == 0 ? Graphics.LEFT : Graphics.RIGHT));
        }
        // Limits children to the content area so content scrolled up by layoutForm does not draw
        // over the title or the soft-key bar.
        g.clipRect(x, titleBar.y + titleBar.height, width, getContentHeight());
        super.paintContent(g);
    }
}
