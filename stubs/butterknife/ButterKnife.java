// Stand-in for ButterKnife's entry point: a(source, target) builds <target class>_ViewBinding(target, source),
// which looks up the target's views in source.
package butterknife;

import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {
    public static Unbinder a(View source, Object target) {
        try {
            Class<?> binding = Class.forName(target.getClass().getName() + "_ViewBinding");
            return (Unbinder) binding.getConstructors()[0].newInstance(target, source);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to bind views for " + target.getClass().getName(), e);
        }
    }
}
