// sources.groovy - run by gmavenplus-plugin (phase generate-sources), before androidx.groovy.
// Lays target/app-src: every file of src/main/java except those on the README's left-out list
// (lines "- `src/main/java/...`"), plus each stand-in folder stubs/*/ (README, "Stand-ins") but the backend,
// which the tests compile (pom.xml).
// kotlinc and javac compile that folder; the sources themselves stay where they are.
import java.nio.file.Files
import java.nio.file.StandardCopyOption

File base = project.basedir
File out = new File(project.build.directory, 'app-src')
// -Dsources.all=true ignores the list (to see every file's errors at once)
boolean all = Boolean.getBoolean('sources.all') || session.userProperties['sources.all'] == 'true'
Set<String> leftOut = all ? [] as Set : new File(base, 'README.md').readLines()
  .collect { (it =~ /^- `(src\/main\/java\/[^`]+)`/) }.findAll { it.find() }.collect { it.group(1) } as Set
out.deleteDir(); out.mkdirs()
int n = 0
def copyTree = { File root, String prefix ->
  root.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    String rel = root.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/' as char)
    if (!(rel.endsWith('.kt') || rel.endsWith('.java')) || leftOut.contains(prefix + rel)) return
    File dest = new File(out, rel)
    dest.parentFile.mkdirs()
    Files.copy(f.toPath(), dest.toPath(), StandardCopyOption.COPY_ATTRIBUTES)
    n++
  }
}
copyTree(new File(base, 'src/main/java'), 'src/main/java/')
new File(base, 'stubs').listFiles()?.findAll { it.directory && it.name != 'backend' }?.sort()?.each { copyTree(it, 'stubs/' + it.name + '/') }
log.info("sources: ${n} files in ${out} (${leftOut.size()} left out by the README)")
