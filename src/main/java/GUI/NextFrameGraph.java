/*
 * A second Swing form where the user enters a vertex count and free text for vertices and edges.
 * Add appends both to a text file, and Open shows that file through the desktop's default
 * application. The graph button builds a GraphAl from the same file and prints it, and JSON builds
 * one, calls the static GraphAl.createJSON and then OrchClient.orchClientGetPost. Both graph
 * actions read only what Add has already appended to that file.
 */
package GUI;

import SyvoLio.OrchClient;

import java.awt.BorderLayout;
import java.awt.Desktop;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

@SuppressWarnings("serial")
public class NextFrameGraph extends JFrame implements ActionListener
{

	private String numberOfVertex;
	private String textArea1;
	static String summery;
	static String summerytext;

	private JTextField numberOfvertexes = new JTextField(15);

	/**
	 * Free text of 10 rows by 20 columns, written to the file exactly as typed.
	 */
	private JTextArea textarea = new JTextArea("", 10, 20);

	private JButton add = new JButton("Add");
	private JButton open = new JButton("Open Text File");
	private JButton graph = new JButton("Genereting the Graph");
	private JButton jsonrep = new JButton("JSON");
	

	public NextFrameGraph()
	{
		super();
		createview();
		setTitle("Graph GUI");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Closing this window also ends the JVM, so the first frame closes with it.
		setSize(500, 200);
		setResizable(false);
	}

	private void createview()
	{
		setLayout(new BorderLayout());
		JPanel panel = new JPanel();
		panel.setLayout(new FlowLayout());
		panel.add(new JLabel("Number Of Vertex"));
		panel.add(numberOfvertexes);
		add(panel, BorderLayout.PAGE_START);

		JPanel panel1 = new JPanel();
		panel1.setLayout(new FlowLayout());
		panel1.add(new JLabel("Vertex and Edges"));
		panel1.add(textarea);
		add(panel1, BorderLayout.CENTER);

		JPanel panel2 = new JPanel();
		panel2.setLayout(new FlowLayout());
		panel2.add(add);
		panel2.add(open);
		panel2.add(graph);
		panel2.add(jsonrep);
		add.addActionListener(this);
		open.addActionListener(this);
		graph.addActionListener(this);
		jsonrep.addActionListener(this);

		add(panel2, BorderLayout.SOUTH);
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == add)
		{
			numberOfVertex = "";
			textArea1 = "";

			numberOfVertex = numberOfvertexes.getText().trim();

			summery = numberOfVertex;

			try
			{

				// The file is opened in append mode and gets the count line, then the text area's
				// contents, then a line break. For example, a count of 3 with text "0 1", newline,
				// "1 2" adds that count line followed by both pairs. Repeated clicks stack further
				// blocks in the same file.
				BufferedWriter writer = new BufferedWriter(new FileWriter(new File("E:\\test\\test.txt"), true));
				writer.write(summery + "\r\n");
				textarea.write(writer);

				writer.newLine();

				writer.close();
				System.out.println("Done!!!!!!");

			}
			catch (IOException E)

			{
				System.out.println("Error is" + E);
			}
		}

		else if (e.getSource() == open)
		{
			JFileChooser chooser = new JFileChooser("E:\\test\\test.txt");
			int x = chooser.showOpenDialog(null);
			if (x == JFileChooser.APPROVE_OPTION)
			{
				File file = chooser.getSelectedFile();
				try
				{
					Desktop.getDesktop().open(file);
				}
				catch (IOException E2)
				{
					System.out.println("You failed");

				}
			}
		}
		
		else if (e.getSource() == graph)
		{
			try
			{
				// This local variable shadows the button field of the same name inside this block.
				GraphAl graph = new GraphAl("E:\\test\\test.txt");
				graph.print();
			}
			catch (IOException E2)
			{
				System.out.println("You failed");

			}
		}
		else if(e.getSource() == jsonrep){
			try
			{
				// The GraphAl is built from the file before the static createJSON call and is not
				// stored; orchClientGetPost also calls createJSON(true) itself.
				new GraphAl("E:\\test\\test.txt");
				GraphAl.createJSON(true);
				OrchClient.orchClientGetPost();
				
			}
			catch (IOException E2)
			{
				System.out.println("You failed");

			}
			catch (Exception e1) {
				e1.printStackTrace();
			}
			
		}
	}
}
