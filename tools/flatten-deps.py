#!/usr/bin/env python3
"""Flatten a Maven dependency graph into an explicit list (a lock file), Gradle-style.

input : output of  mvn org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree -Dverbose -DoutputFile=F
output: <dependency> elements, one per groupId:artifactId[:classifier], each with
        exclusions */* (so Maven never walks the broken AndroidX/Google POMs again), where
        - type is aar when ANY node of it is an aar, or its POM says <packaging>aar</packaging>
          (AndroidX/Material/Google POMs often name AARs without <type>aar</type>)
        - version is the pinned one when dependencyManagement pinned it, else the HIGHEST one
          requested anywhere in the graph (Gradle semantics; Maven would take the nearest)
        - scope is the widest seen (compile > provided > runtime > test)
usage : flatten-deps.py tree.txt [--skip groupId:artifactId ...] > flattened.xml
"""
import os, re, sys
from itertools import zip_longest
import xml.etree.ElementTree as ET

REPO = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'
SCOPES = ['compile', 'provided', 'runtime', 'test']

def vkey(v):
    if 'empty-to-avoid-conflict' in v: return [0]       # guava's placeholder: never prefer it
    return [int(x) if x.isdigit() else x for x in re.split(r'[.\-]', v)]
def newer(a, b):
    for x, y in zip_longest(vkey(a), vkey(b), fillvalue=0):
        if x == y: continue
        if isinstance(x, int) and isinstance(y, int): return x > y
        if isinstance(x, int): return True     # 1.0 > 1.0-rc01
        if isinstance(y, int): return False
        return str(x) > str(y)
    return False
def plain(v):
    m = re.fullmatch(r'\[([^,\]]+)\]', v)
    if m: return m.group(1)
    return None if re.search(r'[\[\](),]', v) else v
def packaging(g, a, v):
    f = f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    try:
        p = ET.parse(f).getroot().find(NS + 'packaging')
        return p.text.strip() if p is not None else 'jar'
    except Exception:
        return None

skip = set(sys.argv[sys.argv.index('--skip') + 1:]) if '--skip' in sys.argv else set()
nodes = {}
lines = open(sys.argv[1]).read().splitlines()[1:]          # first line is the project itself
for line in lines:
    m = re.search(r'([\w.\-]+):([\w.\-]+):([\w\-]+)(?::([\w.\-]+))?:([^:\s]+):(compile|provided|runtime|test|system)', line)
    if not m: continue
    g, a, t, c, v, s = m.groups()
    if t == 'pom': continue
    k = (g, a, c or '')
    n = nodes.setdefault(k, {'req': set(), 'managed': None, 'aar': False, 'scope': 'test'})
    n['aar'] |= (t == 'aar')
    if SCOPES.index(s) < SCOPES.index(n['scope']): n['scope'] = s
    mm = re.search(r'version managed from ([^;)\s]+)', line)
    direct = re.match(r'^[+\\]- ', line) is not None          # declared in the pom: authoritative
    if direct and not line.lstrip('+\\- ').startswith('('):
        n['managed'] = v; n['req'].add(v)
    elif mm:
        n['managed'] = v
        pv = plain(mm.group(1))
        if pv: n['req'].add(pv)
    else:
        n['req'].add(v)
out = []
skip |= {'org.jetbrains.kotlin:kotlin-stdlib-common'}   # metadata-only since Kotlin 1.9.20
for (g, a, c), n in sorted(nodes.items()):
    if f'{g}:{a}' in skip: continue
    if n['managed']:
        v = n['managed']
    else:
        v = None
        for r in n['req']:
            if v is None or newer(r, v): v = r
    t = 'aar' if n['aar'] or packaging(g, a, v) == 'aar' else 'jar'
    s = f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
    if c: s += f'<classifier>{c}</classifier>'
    if t != 'jar': s += f'<type>{t}</type>'
    if n['scope'] != 'compile': s += f'<scope>{n["scope"]}</scope>'
    s += '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
    out.append(s)
    if len(n['req']) > 1 and not n['managed']:
        print(f'<!-- {g}:{a}: requested {sorted(n["req"], key=vkey)} -> {v} -->', file=sys.stderr)
print('\n'.join(out))
