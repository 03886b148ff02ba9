/*
 * A linked-list node holding one vertex index and the next neighbor.
 */
package GUI;

class Neighbor {
  public int vertexNum;
  public Neighbor next;

  public Neighbor(int vnum, Neighbor nbr) {
    vertexNum = vnum;
    next = nbr;
  }
}
