// Stand-in for ButterKnife's field annotation: marks the fields that <Activity>_ViewBinding fills.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface BindView {
}
