// Stand-in for the ad SDK's ad request (f_2) and its builder (f_2.a_2); the request carries nothing here.
package x3;

public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
