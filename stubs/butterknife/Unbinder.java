// Stand-in for ButterKnife's Unbinder, the type that each generated _ViewBinding class implements.
package butterknife;

public interface Unbinder {
}
