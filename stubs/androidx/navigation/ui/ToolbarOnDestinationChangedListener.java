/*
 * Stand-in for navigation-ui's ToolbarOnDestinationChangedListener (navigation-ui is not served): the
 * toolbar shows the destination's label as its title, with {argument} placeholders filled in, and an
 * up arrow on any destination that is not top-level.
 */
package androidx.navigation.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ToolbarOnDestinationChangedListener implements NavController.OnDestinationChangedListener {
    private static final Pattern ARGUMENT = Pattern.compile("\\{(.+?)\\}");

    public final WeakReference<Toolbar> toolbar;
    public final AppBarConfiguration configuration;

    public ToolbarOnDestinationChangedListener(Toolbar toolbar, AppBarConfiguration configuration) {
        this.toolbar = new WeakReference<>(toolbar);
        this.configuration = configuration;
    }

    /**
     * Unlike navigation-ui's listener, this stub does not skip FloatingWindow destinations such as
     * dialogs, so opening one also retitles the toolbar and changes its icon.
     */
    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        Toolbar toolbar = this.toolbar.get();
        if (toolbar == null) {
            controller.removeOnDestinationChangedListener(this);
            return;
        }
        CharSequence label = destination.getLabel();
        if (label != null) {
            Matcher matcher = ARGUMENT.matcher(label);
            StringBuffer title = new StringBuffer();
            while (matcher.find()) {
                String name = matcher.group(1);
                if (arguments == null || !arguments.containsKey(name)) {
                    throw new IllegalArgumentException("Could not find \"" + name + "\" in " + arguments + " to fill label \"" + label + "\"");
                }
                matcher.appendReplacement(title, "");
                title.append(String.valueOf(arguments.get(name)));
            }
            matcher.appendTail(title);
            toolbar.setTitle(title);
        }
        if (configuration.isTopLevelDestination(destination)) {
            toolbar.setNavigationIcon(null);
        } else {
            DrawerArrowDrawable arrow = new DrawerArrowDrawable(toolbar.getContext());
            // The arrow goes straight to its back-arrow state here, while navigation-ui animates
            // the change and also sets a navigate-up content description on the toolbar.
            arrow.setProgress(1f);
            toolbar.setNavigationIcon(arrow);
        }
    }
}
