// Stand-in for Firebase's ComponentFactory: builds a component from a container.
package e.d.d.h;

public interface g {
    Object a(e_2 container);
}
