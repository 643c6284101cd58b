// Stand-in for the B4A runtime: the base of B4A class modules, holding the instance's BA.
package anywheresoftware.b4a;

public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        public BA ba;
    }
}
